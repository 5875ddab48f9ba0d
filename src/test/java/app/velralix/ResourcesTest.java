/*
 * Walks the generated R classes by reflection and checks each declared id against the packaged
 * resources: ids must map back to their own type and entry names, raw resources must carry the
 * expected font header, and drawables and mipmaps must load with a positive width.
 */
package app.velralix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Style resource names use dots, but the generated field names use underscores, so a field
        // such as Theme_App is compared as Theme.App.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(name, res.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void rawFontsAreTrueType() throws Exception {
    for (Field field : R.raw.class.getFields()) {
      // The raw entry named keep is not a font, so it is skipped.
      if (field.getName().equals("keep")) continue;
      try (DataInputStream in = new DataInputStream(res.openRawResource(field.getInt(null)))) {
        // readInt reads the first four bytes big-endian, and the field name becomes the failure
        // message.
        assertEquals(field.getName(), 0x00010000, in.readInt());
      }
    }
  }

  @Test
  public void drawablesAndMipmapsLoad() throws Exception {
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
      for (Field field : type.getFields()) {
        // Passing a null theme resolves the drawable without any theme attributes.
        assertTrue(field.getName(), res.getDrawable(field.getInt(null), null).getIntrinsicWidth() > 0);
      }
    }
  }
}
