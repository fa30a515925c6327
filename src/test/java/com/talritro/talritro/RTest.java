/*
 * Checks through reflection that every int constant in R's nested classes is unique, has 0x7f as
 * its top byte, and shares its upper 16 bits with the rest of its class but not with any other
 * class.
 */
package com.talritro.talritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndEachTypeHasItsOwnBlock() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int block = -1;
            for (Field field : type.getDeclaredFields()) {
                // Passing null only works for static fields.
                int id = field.getInt(null);
                assertTrue(field.getName() + " repeats an id", ids.add(id));
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (block < 0) {
                    // The first field of each class fixes that class's block.
                    assertTrue(type + " shares its block", blocks.add(block = id >>> 16));
                }
                // For example, id 0x7f020001 gives block 0x7f02.
                assertEquals(field.getName(), block, id >>> 16);
            }
        }
    }
}
