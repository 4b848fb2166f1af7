/*
 * Checks that a plain Gson parse fills SubcriptionInfo from the productid and regDate JSON keys
 * and that both getters return the strings unchanged.
 */
package com.obnoro.app.musica.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class SubcriptionInfoTest {

    @Test
    public void gsonReadsProductIdAndRegDate() {
        SubcriptionInfo info = new Gson().fromJson(
                "{\"productid\":\"musica_monthly\",\"regDate\":\"2026-12-01\"}", SubcriptionInfo.class);
        assertEquals("musica_monthly", info.getProductid());
        assertEquals("2026-12-01", info.getRegDate());
    }
}
