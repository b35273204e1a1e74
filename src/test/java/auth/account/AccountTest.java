/*
 * Checks that Account.toMap gives exactly the type and name entries, and that ConfigHolder hands
 * back the very V_2 it was built with.
 */
package auth.account;

import static org.junit.Assert.*;

import R.V_2;

import app.plugin.ConfigHolder;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

// Job 24: Account.toMap and ConfigHolder.
public class AccountTest {

    @Test
    public void accountAsMapAndGivenConfig() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "com.example");
        map.put("name", "ann@example.com");
        assertEquals(map, new Account("com.example", "ann@example.com").toMap());
        V_2 config = new V_2();
        assertSame(config, new ConfigHolder(config).getConfig());
    }
}
