package com.github.lanvadex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/**
 * The JSON adapters' branches that do not depend on a hidden name. The names are hidden ("" here),
 * so an adapter with one property matches the JSON key "" and skips every other key; adapters
 * are taken from Moshi, which finds them through @JsonClass, except where the null check of the
 * adapter itself is under test (Moshi wraps generated adapters in nullSafe).
 */
public class JsonAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsTheKnownKeyAndSkipsUnknownOnes() throws Exception {
        JsonAdapter<ClashMemoryResponse> adapter = moshi.adapter(ClashMemoryResponse.class);
        ClashMemoryResponse memory = adapter.fromJson("{\"x\":[1,{\"y\":2}],\"\":7,\"z\":null}");
        assertEquals(7L, memory.getMemory());
        assertEquals("n1", moshi.adapter(SwitchNodeRequest.class).fromJson("{\"\":\"n1\"}").getNodeId());
    }

    @Test
    public void missingOrNullRequiredPropertyIsADataError() {
        JsonAdapter<ClashMemoryResponse> memory = moshi.adapter(ClashMemoryResponse.class);
        assertThrows(JsonDataException.class, () -> memory.fromJson("{\"other\":1}"));
        assertThrows(JsonDataException.class, () -> memory.fromJson("{\"\":null}"));
        JsonAdapter<SwitchNodeRequest> request = moshi.adapter(SwitchNodeRequest.class);
        assertThrows(JsonDataException.class, () -> request.fromJson("{}"));
        assertThrows(JsonDataException.class, () -> request.fromJson("{\"\":null}"));
    }

    @Test
    public void absentDefaultedPropertyGoesThroughTheDefaultsConstructor() throws Exception {
        JsonAdapter<NetEaseQuoteResponse> adapter = moshi.adapter(NetEaseQuoteResponse.class);
        assertNull(adapter.fromJson("{\"other\":\"q\"}").getText());
        assertEquals("q", adapter.fromJson("{\"\":\"q\"}").getText());
    }

    @Test
    public void writesTheValueUnderItsNameAndRejectsNull() throws Exception {
        assertEquals("{\"\":5}", moshi.adapter(ClashMemoryResponse.class).toJson(new ClashMemoryResponse(5L)));
        assertEquals("{\"\":\"m\"}", moshi.adapter(ClashErrorResponse.class).toJson(new ClashErrorResponse("m")));
        assertThrows(NullPointerException.class, () -> new ClashMemoryResponseJsonAdapter(moshi).toJson(null));
        assertThrows(NullPointerException.class, () -> new SwitchNodeRequestJsonAdapter(moshi).toJson(null));
    }
}
