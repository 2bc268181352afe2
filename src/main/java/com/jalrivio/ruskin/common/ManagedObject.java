/*
 * Gives each instance a process-wide integer id from an atomic counter starting at 0. Equality,
 * hashing and ordering depend on that id alone.
 */
package com.jalrivio.ruskin.common;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ManagedObject implements Comparable<ManagedObject> {

	private static final AtomicInteger ID_MANAGER = new AtomicInteger(0);

	private final int managedId;

	protected ManagedObject() {
		super();
		this.managedId = ID_MANAGER.getAndIncrement();
	}

	/**
	 * A copy reuses the source's id instead of drawing a new one, so it equals its original and
	 * ManagedList treats them as the same item.
	 */
	protected ManagedObject(ManagedObject other) {
		super();
		this.managedId = other.getManagedId();
	}

	@Override
	public int compareTo(ManagedObject that) {
		return Integer.compare(this.managedId, that.managedId);
	}

	public abstract <T extends ManagedObject> T copy();

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ManagedObject)) {
			return false;
		}

		var that = (ManagedObject) obj;

		if (this.managedId == that.managedId) {
			return true;
		}

		return false;
	}

	public int getManagedId() {
		return managedId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(managedId);
	}

}
