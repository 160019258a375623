/*
 * Robolectric test that walks every nested class of R by reflection and checks that each id maps
 * back to its own type and name, then loads one resource of each kind and checks a few values.
 */
package org.cyrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRNamesItsOwnResourceAndLoads() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Resources resources = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so getInt is given null as the instance.
        int id = field.getInt(null);
        // Style names use dots that R turns into underscores, so Theme_App_SplashScreen is
        // compared as Theme.App.SplashScreen.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("org.cyrorex.app:" + type.getSimpleName() + "/" + name, resources.getResourceName(id));
      }
    }
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
    assertNotNull(resources.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(resources.getDrawable(R.mipmap.ic_launcher, null));
    // Opening and closing the stream proves the raw resource exists, because openRawResource
    // throws for an id with no resource.
    resources.openRawResource(R.raw.keep).close();
    Resources.Theme splash = resources.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue background = new TypedValue();
    // The splash theme's window background must resolve to the splashscreen_background color.
    splash.resolveAttribute(android.R.attr.windowBackground, background, true);
    assertEquals(resources.getColor(R.color.splashscreen_background, null), background.data);
  }
}
