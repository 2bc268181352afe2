/*
 * Checks ManagedList's comparison of a current list against a saved one. Items are matched by
 * managed id, and changed content marks an update. Channel is a minimal ManagedObject subclass:
 * its copy constructor keeps the source's managed id, which is what lets a renamed copy count as
 * the same item.
 */
package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Objects;

import org.junit.jupiter.api.Test;

class ManagedListTest {

	/** A managed object as the program's other plug-ins subclass it. */
	static final class Channel extends ManagedObject {
		/**
		 * This field takes part in equals, so a copy with a new name is unequal while still
		 * sharing the managed id.
		 */
		final String name;

		Channel(String name) {
			this.name = name;
		}

		Channel(Channel other, String name) {
			// super(other) carries the other object's managed id, so this Channel is matched to it
			// by id.
			super(other);
			this.name = name;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Channel copy() {
			return new Channel(this, name);
		}

		@Override
		public boolean equals(Object obj) {
			// Equality needs both the inherited check and the same name.
			return super.equals(obj) && Objects.equals(name, ((Channel) obj).name);
		}

		@Override
		public int hashCode() {
			return Objects.hash(super.hashCode(), name);
		}
	}

	@Test
	void differencesAreFoundByIdAndContent() {
		Channel temperature = new Channel("Temperature");
		Channel pressure = new Channel("Pressure");
		Channel depth = new Channel("Depth");
		ManagedList<Channel> current = new ManagedList<>();
		// The current list holds an unchanged item, a renamed copy of pressure and a new item that
		// is not in the saved list.
		current.addAll(List.of(temperature, new Channel(pressure, "Sea pressure"), new Channel("Conductivity")));
		List<Channel> saved = List.of(temperature, pressure, depth);

		// Conductivity has an id that is absent from saved, so it is the only added item; depth
		// exists only in saved, so it is the only removed one.
		assertEquals(List.of("Conductivity"), current.getAdded(saved).stream().map(c -> c.name).toList());
		assertEquals(List.of(depth), current.getRemoved(saved));
		// The Sea pressure copy shares pressure's id but differs in name, so it is reported as
		// updated.
		assertEquals(List.of("Sea pressure"), current.getUpdated(saved).stream().map(c -> c.name).toList());
		assertSame(temperature, current.getById(temperature.getManagedId()));
		assertNull(current.getById(depth.getManagedId()));
	}

	@Test
	void refreshTakesTheComparisonsMembershipAndKeepsCopiesOfKnownItems() {
		Channel temperature = new Channel("Temperature");
		Channel pressure = new Channel("Pressure");
		Channel depth = new Channel("Depth");
		ManagedList<Channel> list = new ManagedList<>();
		list.addAll(List.of(temperature, pressure));

		// Refresh takes its membership and order from the given list.
		list.refresh(List.of(pressure, depth));

		assertEquals(List.of(pressure, depth), list);
		// Pressure was already known, so the list keeps a copy rather than the given instance,
		// while depth is new and is kept as is.
		assertNotSame(pressure, list.get(0));
		assertSame(depth, list.get(1));
	}
}
