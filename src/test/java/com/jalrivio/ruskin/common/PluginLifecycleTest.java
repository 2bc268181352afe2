package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class PluginStartTest extends HostTestBase {

	@Test
	void hostStartsThePlugin() {
		assertNotNull(Activator.getInstance());
		assertEquals(Activator.getInstance().getBundle().getHeaders().get("Bundle-Version"), Activator.getInstance().getVersion());
		assertEquals("1.0.0", Activator.getInstance().getVersion());
	}
}
