/*
 * Lifecycle states of a service action, each paired with its label text. of() maps text back to a
 * state, and the predicates group states for the caller.
 */
package com.jalrivio.ruskin.common.salesforce;

public enum ServiceActionState {
    PENDING("Open"),
    EFFECTIVE("In progress"),
    CLOSED("Closed"),
    FOLLOWED_UP("Followed-up"),
    NONE("--None--");

    /**
     * Matches labels ignoring case, so "closed" gives CLOSED. Null or unrecognised text falls
     * through to NONE, since equalsIgnoreCase(null) is false.
     */
    public static ServiceActionState of(String state) {
        for (ServiceActionState saState : values()) {
            if (saState.get().equalsIgnoreCase(state)) {
                return saState;
            }
        }
        return NONE;
    }

    private final String state;
    ServiceActionState(String state) {
        this.state = state;
    }
    public String get() {
        return state;
    }
    /**
     * Only CLOSED and FOLLOWED_UP are excluded from this group.
     */
    public boolean isFactoryConfigurableState() {
        return this.isPending() || this.isEffective() || this.isNone();
    }
    public boolean isEffective() {
        return this.equals(EFFECTIVE);
    }
    public boolean isPending() {
        return this.equals(PENDING);
    }
    public boolean isNone() {
        return this.equals(NONE);
    }
}
