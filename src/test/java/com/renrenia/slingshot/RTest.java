/*
 * Checks by reflection that each nested class of R holds static int fields whose top byte is 0x7f,
 * whose second byte is the same across the class, and whose values are unique, with seven classes
 * using seven distinct second bytes.
 */
package com.renrenia.slingshot;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteEach() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field f : kind.getDeclaredFields()) {
                // Passing null reads a static field, so an instance field makes the test throw.
                int id = f.getInt(null);
                assertEquals(f.toString(), 0x7f, id >>> 24);
                // The first field sets the class's byte, and -1 means no field has been read yet.
                if (type < 0) type = (id >> 16) & 0xff;
                assertEquals(f.toString(), type, (id >> 16) & 0xff);
                assertTrue(f.toString(), ids.add(id));
            }
            // A class without fields adds -1 here.
            assertTrue(kind.toString(), types.add(type));
        }
        assertEquals(7, types.size());
    }
}
