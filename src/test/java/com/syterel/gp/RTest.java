/*
 * Uses reflection to walk every constant in the generated drawable and raw resource classes,
 * checking that each id maps back to an entry of the same name and type and that its content can
 * actually be loaded.
 */
package com.syterel.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Reads the static int id with getInt(null), then requires the entry name and type to equal
	 * the field's.
	 */
	private void assertNamed(Field field, String type) throws Exception {
		int id = field.getInt(null);
		assertEquals(field.getName(), resources.getResourceEntryName(id));
		assertEquals(type, resources.getResourceTypeName(id));
	}

	@Test
	public void drawablesResolveAndLoad() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNamed(field, "drawable");
			assertNotNull(resources.getDrawable(field.getInt(null), null));
		}
	}

	@Test
	public void rawFilesResolveAndRead() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			assertNamed(field, "raw");
			try (InputStream in = resources.openRawResource(field.getInt(null))) {
				// A first read of -1 means end of stream, so an empty raw file fails.
				assertNotEquals(-1, in.read());
			}
		}
	}
}
