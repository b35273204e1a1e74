/*
 * Robolectric tests of the script built-ins: version-style string comparison, regex matching,
 * value search through a mixed object graph, mapping a list through a script function, a JSON
 * call, and the session config command.
 */
package ads.bridge;

import static ads.bridge.InterpreterTest.*;
import static org.junit.Assert.*;

import android.graphics.Point;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Job 4: the script built-ins.
@RunWith(RobolectricTestRunner.class)
public class BuiltinsTest {

    @Test
    public void stringsCompareAndMatch() {
        // Expected: 1.10 sorts after 1.9, 2.0 equals 2, and non-numeric parts still order, so a
        // comes before b.
        assertTrue(BridgeStringFunctions.compareStrings(list("1.10", "1.9")) > 0);
        assertEquals(0, BridgeStringFunctions.compareStrings(list("2.0", "2")));
        assertTrue(BridgeStringFunctions.compareStrings(list("1.2.a", "1.2.b")) < 0);
        assertFalse(BridgeStringFunctions.isNonEmpty(list((Object) null)));
        // With no flag the match keeps case, so AB1 is passed over for ab2. False ignores case and
        // finds AB1 first, while true keeps case and finds nothing in xAB1.
        assertEquals("ab2", BridgeStringFunctions.findFirstMatch(list("xAB1 ab2", "ab\\d")));
        assertEquals("AB1", BridgeStringFunctions.findFirstMatch(list("xAB1 ab2", "ab\\d", false)));
        assertNull(BridgeStringFunctions.findFirstMatch(list("xAB1", "ab\\d", true)));
        // A list of patterns is accepted; z matches nothing, and ab2 is returned.
        assertEquals("ab2", BridgeStringFunctions.findFirstMatch(list("xab2 q9", list("z", "ab\\d", "q\\d"), true)));
        // collectMatches is expected to return AB1 too, so with no flag it matches regardless of
        // case, unlike findFirstMatch.
        assertEquals(list("AB1", "ab2", "q9"), BridgeStringFunctions.collectMatches(list("xAB1 ab2 q9", list("ab\\d", "q\\d"))));
    }

    @Test
    public void valuesFoundInObjectGraph() throws Exception {
        Map root = new HashMap();
        root.put("id", 1);
        root.put("json", new JSONObject().put("id", 2).put("deeper", new JSONObject().put("id", 3)));
        root.put("items", Arrays.asList(new Point(5, 9)));
        // The third argument limits depth: 1 finds the ids of the map and of the JSON object
        // inside it, and 2 also reaches the nested one.
        assertEquals(new HashSet(list(1, 2)), new HashSet(BridgeStringFunctions.findValues(list(root, list("id"), 1))));
        assertEquals(new HashSet(list(1, 2, 3)), new HashSet(BridgeStringFunctions.findValues(list(root, list("id"), 2))));
        // Finds the y field of a Point held inside the list.
        assertEquals(list(9), BridgeStringFunctions.findValues(list(root, list("y"), 3)));
    }

    @Test
    public void listMappedThroughScriptFunctionAndJsonCall() throws Exception {
        JSONObject units = new JSONObject()
                .put("A", new JSONObject().put("", new JSONObject().put("m", fn("who"))))
                .put("B", new JSONObject().put("", new JSONObject().put("r", fn("reply"))));
        AdQualityBridge[] bridges = bridges(instance(new HashMap()), units);
        bridges[0].context.register("a", "who");
        bridges[1].context.register("b", "who");
        CallNode m = bridges[0].adUnit.findFunction("m");
        // Each of the three items maps to a, the value the first bridge registered under who.
        assertEquals(list("a", "a", "a"), ListMapper.mapEachWithArgs(bridges[0], list(list("x", "y", "z"), m)));
        // a bridge given third runs the function in that bridge's context
        assertEquals(list("b"), ListMapper.mapEachWithArgs(bridges[0], list(list("x"), m, bridges[1], "extra")));
        // JsonCallInvoker must return the very object that was registered, as assertSame checks.
        JSONObject reply = new JSONObject().put("ok", true);
        bridges[1].context.register(reply, "reply");
        CallNode r = bridges[1].adUnit.findFunction("r");
        assertSame(reply, new JsonCallInvoker(r, bridges[1].context, bridges[1]).invoke("method", new JSONObject()));
    }

    @Test
    public void sessionConfigCommand() throws Exception {
        SessionConfigCommand command = new SessionConfigCommand();
        command.flagged = true;
        // nothing set: no config block, and no flag either
        assertEquals(0, command.buildConfigJson().length());
        // Once region is set, the config block appears and carries the flag that was set earlier.
        command.region = "eu";
        assertEquals(true, command.buildConfigJson().getJSONObject(JsonKeys.CONFIG).get(JsonKeys.FLAGGED));
        // a script's call reaches the command; an action it does not know gives null and is reported
        AdQualityBridge bridge = bridges(instance(new HashMap()), new JSONObject().put("A", new JSONObject()))[0];
        // Clearing the log first means any entry found afterwards came from the unknown action.
        ShadowLog.clear();
        assertNull(new InvokeExpr(new ConstantExpr(command), "unknownAction", null, list()).resolve(bridge.context, bridge).value);
        assertFalse(ShadowLog.getLogs().isEmpty());
    }
}
