package com.github.lanvadex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.CompatUtils;

/**
 * The adapters whose list and map properties are read through a type built by
 * CompatUtils.createParameterizedType (the hidden name is "" here).
 */
public class ParameterizedTypeAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void listPropertyIsReadWithItsElementType() throws Exception {
        RemoteAppFilterConfig config = moshi.adapter(RemoteAppFilterConfig.class).fromJson("{\"\":[\"a\",\"b\"]}");
        assertEquals(Arrays.asList("a", "b"), config.getAppFilters());
        // The element type String reaches Moshi, so a boolean in the list is a data error.
        assertThrows(JsonDataException.class,
                () -> moshi.adapter(RemoteAppFilterConfig.class).fromJson("{\"\":[true]}"));
    }

    @Test
    public void typeWithoutArgumentsIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.createParameterizedType(List.class));
    }
}
