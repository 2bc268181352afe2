/*
 * Runs the SWT event loop while the technician list is fetched. It checks that exactly one error
 * dialog titled Invalid Technician opens for the technician with no facility, reading its label
 * text before closing it.
 */
package com.jalrivio.ruskin.common.salesforce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrivio.ruskin.common.HostTestBase;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class InvalidTechnicianDialogTest extends HostTestBase {

	@Test
	void technicianWithoutFacilityOpensAnErrorDialog() throws Exception {
		Display display = Display.getDefault();
		List<String> seen = new ArrayList<>();
		// Polls every 50 ms on the UI thread. On a visible shell with that title it records all
		// label text and closes it; otherwise it schedules itself again.
		Runnable closeDialog = new Runnable() {
			@Override
			public void run() {
				for (Shell shell : display.getShells()) {
					if (shell.isVisible() && "Invalid Technician".equals(shell.getText())) {
						seen.add(labels(shell).reduce("", String::concat));
						shell.close();
						return;
					}
				}
				display.timerExec(50, this);
			}
		};
		display.timerExec(50, closeDialog);

		SalesforceConnection.getTechnicians();

		// Dispatches events until the dialog is seen or 20 seconds pass, so a dialog that never
		// opens fails the size check instead of hanging.
		long deadline = System.currentTimeMillis() + 20_000;
		while (seen.isEmpty() && System.currentTimeMillis() < deadline) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		assertEquals(1, seen.size());
		assertTrue(seen.get(0).contains("Name:           \t\t\tnofacility"), seen.get(0));
	}

	/**
	 * Collects label text depth-first, a control's own text before its children's.
	 */
	private static Stream<String> labels(Control control) {
		Stream<String> own = control instanceof Label label ? Stream.of(label.getText()) : Stream.empty();
		return control instanceof Composite composite
				? Stream.concat(own, Stream.of(composite.getChildren()).flatMap(InvalidTechnicianDialogTest::labels))
				: own;
	}
}
