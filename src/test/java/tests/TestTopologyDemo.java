package tests;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Test;

public class TestTopologyDemo {

	@Test
	public void testMain() throws Exception {
		// TopologyDemo is in the unnamed package, so it is reached by name; its output is captured.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Class.forName("TopologyDemo").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		Assert.assertFalse(text.contains("Warning"));
		Assert.assertTrue(text.contains("Point set: [1, 2, 3]"));
		Assert.assertTrue(text.contains("Yet another space:"));
	}
}
