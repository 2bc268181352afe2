/*
 * Holds managed objects and compares them by managed id with another list to find items added,
 * removed or changed, and can rebuild its contents from such a list.
 */
package com.jalrivio.ruskin.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ManagedList<E extends ManagedObject> extends ArrayList<E> {

	private static final long serialVersionUID = -1804802929907992198L;

	public ManagedList() {
		super();
	}
	
	public List<E> getAdded(List<E> comparison) {
		var comparisonIds = getManagedIds(comparison);
		return stream().filter(i -> !comparisonIds.contains(i.getManagedId())).collect(Collectors.toList());
	}
	
	public E getById(int id) {
		return stream().filter(i -> i.getManagedId() == id).findFirst().orElse(null);
	}
	
	public List<E> getRemoved(List<E> comparison) {
		var thisIds = getManagedIds(this);
		return comparison.stream().filter(i -> !thisIds.contains(i.getManagedId())).collect(Collectors.toList());
	}
	
	/**
	 * Returns local items whose id also occurs in comparison but which comparison.contains does
	 * not find, so the result depends on how the element type defines equals.
	 */
	public List<E> getUpdated(List<E> comparison) {
		
		var comparisonIds = getManagedIds(comparison);
		return stream().filter(item -> comparisonIds.contains(item.getManagedId()))
											.filter(Predicate.not(comparison::contains))
											.collect(Collectors.toList());
	}
	
	/**
	 * Takes order and membership from comparisons, but for ids already held here keeps a copy of
	 * the local item. For example, local [1:A] with comparisons [1:B, 2:C] becomes [copy of A, C].
	 */
	public void refresh(List<E> comparisons) {
		var updated = new ArrayList<E>(comparisons.size());
		for (var item : comparisons) {
			var exists = getById(item.getManagedId());
			if (exists == null) {
				updated.add(item);
			} else {
				updated.add((E) exists.copy());
			}
		}
		clear();
		addAll(updated);
	}

	private List<Integer> getManagedIds(List<E> managedObjects) {
		return managedObjects.stream().map(i -> i.getManagedId()).collect(Collectors.toList());
	}
	
}
