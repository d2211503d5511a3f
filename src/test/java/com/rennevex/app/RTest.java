/*
 * Checks that aapt2's dump of the packed app names this package and lists every id in R's nested
 * classes, each with its reflected value.
 */
package com.rennevex.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void packedAppHoldsEveryIdOfR() throws Exception {
        Process dump = new ProcessBuilder("aapt2", "dump", "resources", "target/app.ap_").start();
        String out = new String(dump.getInputStream().readAllBytes());
        // The trailing space keeps a longer package name with the same prefix from matching.
        assertTrue(out, out.contains("Package name=" + BuildConfig.APPLICATION_ID + " "));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // For example, id 0x7f010000 in string as app_name becomes "resource 0x7f010000
                // string/app_name".
                String line = String.format("resource 0x%08x %s/%s\n", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(field.getName(), out.contains(line));
            }
        }
    }
}
