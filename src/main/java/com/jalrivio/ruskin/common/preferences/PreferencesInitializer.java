/*
 * Prepares the application's preference node at start-up. It looks up the node named by
 * PreferenceQualifiers.getQualifier and moves keys from four older nodes and their child nodes
 * into it. It then forces the runtime options off when no valid user credentials exist, and clears
 * the update-stream flags and, unless locked or allowed, the chosen stream. All steps work on that
 * one node, and migration comes first so migrated runtime or update values are reset like stored
 * ones before the single final flush.
 */
package com.jalrivio.ruskin.common.preferences;

import com.jalrivio.ruskin.common.RuntimeOptions;
import com.jalrivio.ruskin.common.StartUpFactory;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;

public class PreferencesInitializer extends AbstractPreferenceInitializer {

	private static final Logger LOG = Logger.getLogger(PreferencesInitializer.class);
	/**
	 * The text false, stored with put so that getBoolean later reads these keys as false.
	 */
	private static final String FALSE = Boolean.FALSE.toString();

	@Override
	public void initializeDefaultPreferences() {
		try {
			IEclipsePreferences node = InstanceScope.INSTANCE.getNode(PreferenceQualifiers.getQualifier());
			copyOldSettings(node);
			resetRuntimeOptions(node);
			resetUpdateOptions(node);
			// A single flush at the end writes the resets to the backing store; sync would first
			// reload the stored values over them.
			node.flush();
			LOG.trace("Finished initializing default preferences");
		} catch (BackingStoreException e) {
			LOG.error(e.getMessage(), e);
		}
	}

	/**
	 * Writes false for all four stream flags, then removes the stored UPDATES_STREAM unless
	 * LOCK_UPDATES_STREAM is true or the factory or developer runtime option is active; an absent
	 * lock key counts as unlocked.
	 */
	private void resetUpdateOptions(IEclipsePreferences node) {
		node.put("UPDATES_USE_DEVELOPER", FALSE);
		node.put("UPDATES_USE_QUALITY_ASSURANCE", FALSE);
		node.put("UPDATES_USE_RBR_INTERNAL", FALSE);
		node.put("UPDATES_USE_CUSTOMER", FALSE);
		if (!node.getBoolean("LOCK_UPDATES_STREAM", false) && !isAllowedHigherLevelUpdates()) {
			node.remove("UPDATES_STREAM");
		}
	}

	/**
	 * Only when StartUpFactory.hasValidUserCredentials returns false are the four runtime-option
	 * keys forced to false; otherwise their stored values stay.
	 */
	private void resetRuntimeOptions(IEclipsePreferences node) {
		if (!StartUpFactory.hasValidUserCredentials()) {
			node.put("RUNTIME_OPTIONS_DEVELOPER", FALSE);
			node.put("RUNTIME_OPTIONS_FACTORY", FALSE);
			node.put("RUNTIME_OPTIONS_DIAGNOSTIC", FALSE);
			node.put("RUNTIME_OPTIONS_EXTERNAL_CAL_LAB", FALSE);
		}
	}

	private void copyOldSettings(IEclipsePreferences node) {
		String[] oldNodeQualifiers = {
				PreferenceQualifiers.QUALIFIER_COMMON,
				PreferenceQualifiers.QUALIFIER_DATA,
				PreferenceQualifiers.QUALIFIER_CHARTING,
				PreferenceQualifiers.QUALIFIER_UI
		};
		// A storage error in one legacy node is caught and logged inside copyOldSettingsFromNode,
		// so the loop still goes on to the remaining qualifiers.
		for (String oldNodeQualifier : oldNodeQualifiers) {
			copyOldSettingsFromNode(node, InstanceScope.INSTANCE.getNode(oldNodeQualifier));
		}
	}

	/**
	 * Flattens a node tree into toNode: child nodes are drained first by recursion, then this
	 * node's own keys, and the emptied node is removed. Every level writes into the same toNode,
	 * so a key present in both a child and its parent ends with the parent's value, which is
	 * copied later.
	 */
	private void copyOldSettingsFromNode(IEclipsePreferences toNode, IEclipsePreferences fromNode) {

		if (toNode == null || fromNode == null) {
			return;
		}
		try {
			copyChildNodes(toNode, fromNode);
			copyKeys(toNode, fromNode);
			fromNode.removeNode();
		} catch (BackingStoreException e) {
			LOG.error(e.getMessage(), e);
		}

	}

	private void copyKeys(IEclipsePreferences toNode, IEclipsePreferences fromNode) throws BackingStoreException {
		// Iterates a cloned key array because the loop removes keys from fromNode as it goes. Each
		// key is flushed into toNode before it is removed and synced from fromNode, so an
		// interruption leaves a key in both nodes rather than in neither.
		for (String key : fromNode.keys().clone()) {
			toNode.put(key, fromNode.get(key, null));
			toNode.flush();
			fromNode.remove(key);
			fromNode.sync();
		}
	}

	private void copyChildNodes(IEclipsePreferences toNode, IEclipsePreferences fromNode) throws BackingStoreException {
		for (String child : fromNode.childrenNames()) {
			// Each child is looked up through InstanceScope by its full path, and the recursive
			// call then drains and removes it.
			copyOldSettingsFromNode(toNode, InstanceScope.INSTANCE.getNode(fromNode.absolutePath() + "/" + child));
		}
	}

	private boolean isAllowedHigherLevelUpdates() {
		if (RuntimeOptions.isFactory() || RuntimeOptions.isDeveloper()) {
			return true;
		}
		return false;
	}
}
