/*
 * Robolectric tests of the slot script interpreter. setUp builds bridges A and B from a JSON
 * configuration of function bodies; the tests then run those functions or resolve hand-built Expr
 * trees against bridge A's context. They cover name lookup across slots, native functions, binary,
 * negation and if/else nodes, block scoping, Java reflection, parse-error codes, script traces on
 * failure, and the delivery tasks that reach secondary slots. Every test depends on setUp's
 * configuration and on bridges() returning the slot bridges in configuration order.
 */
package ads.bridge;

import static org.junit.Assert.*;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import trace.TraceFrame;

// Job 3: a slot's script function, built from its JSON and run; each node kind; parse, count and reflection errors.
// Hidden keys are "" (StringFog), so a function's JSON is {"": body} and a body lexes into names and numbers.
@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {
    /**
     * The private field lets the reflection test show that FieldPathAccessor also reads non-public
     * fields.
     */
    static class PrivateHolder {
        private String secret = "kept";
    }

    private AdQualityBridge bridgeA;
    private AdQualityBridge bridgeB;

    static Expr c(Object value) {
        return new ConstantExpr(value);
    }

    /**
     * Copies into a new ArrayList because Arrays.asList is fixed-size, and the interpreter's node
     * and call arguments are raw ArrayLists.
     */
    static ArrayList list(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }

    static JSONObject fn(String body) throws Exception {
        return new JSONObject().put("", body);
    }

    // The bridges as ConfigLoadCallback builds them, one per slot of the configuration, under the manager's names.
    static AdQualityBridge[] bridges(AdInstance instance, JSONObject units) throws Exception {
        // Only the manager's nameRegistry is used. The manager itself is built with null
        // collaborators and then dropped.
        AdContext names = new AdQualityManager(null, null, "key", null, null).nameRegistry;
        // The units object is nested under the empty key, in the same form a function body is
        // nested in its JSON.
        ConfigState state = new ConfigState("key", "net", new JSONObject().put("", units), names);
        TrackingManager manager = new TrackingManager(RuntimeEnvironment.getApplication(), state, null, new ApiDispatcher(), instance);
        ArrayList result = new ArrayList();
        // One bridge per slot, in getSlots() iteration order. setUp treats index 0 as A and index
        // 1 as B, so the tests rely on that order following the configuration.
        for (Object slot : state.getSlots().values()) {
            result.add(new AdQualityBridge(manager, manager.cache, instance, manager.chainToThis((AdSlot) slot), state.createContext()));
        }
        return (AdQualityBridge[]) result.toArray(new AdQualityBridge[0]);
    }

    /**
     * An AdInstance reporting SDK version 1, with the given map as its adapter map and a findClass
     * that always returns null.
     */
    static AdInstance instance(final HashMap functions) {
        return new AdInstance("inst") {
            public String getSdkVersion() {
                return "1";
            }

            public HashMap getAdapterMap() {
                return functions;
            }

            public Class findClass(String name) {
                return null;
            }
        };
    }

    @Before
    public void setUp() throws Exception {
        // Unit A: f evaluates 12 and then the name B; bad ends in an unclosed call; fail ends in
        // the unknown name nope; x's body is the name y; y ends in the unknown name zz. Unit B: g
        // is three numbers separated by a space and a tab.
        JSONObject units = new JSONObject()
                .put("A", new JSONObject().put("", new JSONObject().put("f", fn("12\nB")).put("bad", fn("a\n\nb(")).put("fail", fn("1\n2\nnope")).put("x", fn("y")).put("y", fn("1\nzz"))))
                .put("B", new JSONObject().put("", new JSONObject().put("g", fn("7 2.5\t3000000000"))));
        AdQualityBridge[] bridges = bridges(instance(new HashMap()), units);
        bridgeA = bridges[0];
        bridgeB = bridges[1];
        // A native function that concatenates its first argument with itself, so "x" gives "xx".
        // The reflection test also reaches it as a fallback when no Java method matches.
        bridgeA.context.register((Function) (args, ctx) -> "" + args.get(0) + args.get(0), "twice");
    }

    /**
     * Runs one of unit A's functions the way a slot call does, with A's context, its scope and A's
     * bridge, passing args as the script arguments.
     */
    ObjectValue run(String function, Object... args) {
        return bridgeA.adUnit.findFunction(function).execute(bridgeA.context, bridgeA.context.scope, bridgeA, list(args));
    }

    /**
     * Resolves a node tree directly against A's context, skipping the parser, so each node kind
     * can be tested in isolation.
     */
    ObjectValue eval(Expr expr) {
        return expr.resolve(bridgeA.context, bridgeA);
    }

    @Test
    public void runsScriptFunctionBuiltFromJson() {
        // numbers parse, and a name finds the other slot's bridge through the shared scope
        assertSame(bridgeB, run("f").value);
        // a call on that bridge runs its function; its last statement gives the value
        assertEquals(3000000000L, eval(new InvokeExpr(new NamedFieldAccessor("B"), "g", null, list())).value);
        // Accessing a function by name as a field gives the function object itself, without
        // calling it.
        assertSame(bridgeB.adUnit.findFunction("g"), eval(new FieldPathAccessor(new NamedFieldAccessor("B"), "g")).value);
        // a bare call of a function of this unit, and of a native function
        assertSame(bridgeB, eval(new FunctionExpression("f", list())).value);
        // Native call with the argument "x", traced through the registered lambda: "" + "x" + "x"
        // gives "xx".
        assertEquals("xx", eval(new FunctionExpression("twice", list(c("x")))).value);
        // a name that the manager's registry holds: every hidden name is "", so the last one registered
        assertSame(Locale.ROOT, eval(new NamedFieldAccessor("")).value);
    }

    @Test
    public void parserNumbersAndErrors() {
        // The space and the tab both end a statement, so the three numbers become three
        // ExprStatement children.
        AbstractTask[] children = BaseEventHandler.buildBlock("k", "g", "7 2.5\t3000000000").children;
        assertEquals(3, children.length);
        // evaluate is passed null context and null bridge because constants need neither. 7 stays
        // an Integer and 2.5 a Double, while 3000000000 exceeds int range and comes out as the
        // Long checked in the first test.
        assertEquals(7, ((ExprStatement) children[0]).expr.evaluate(null, null).value);
        assertEquals(2.5, ((ExprStatement) children[1]).expr.evaluate(null, null).value);
        // with the texts StringFog gives there is no operator: every word is a name of its own
        assertEquals(5, BaseEventHandler.buildBlock("k", "g", "a p0p1 b p0p1p2 p0p1p2").children.length);
        // buildBlock throws a CodedException for the unclosed call, and its code must be 2.
        try {
            BaseEventHandler.buildBlock("k", "bad", "a\n\nb(");
            fail();
        } catch (CodedException e) {
            assertEquals(2, e.code);
        }
        // a body that does not parse leaves the function without a body: running it gives null
        assertNull(bridgeA.adUnit.findFunction("bad").body);
        // The missing body gives the same null result whether the function is called through run
        // or through a FunctionExpression.
        assertNull(run("bad").value);
        assertNull(eval(new FunctionExpression("bad", list())).value);
    }

    @Test
    public void operatorsAndConditions() {
        // Operator 0 keeps the left value when it is truthy and otherwise takes the right: 0
        // counts as false, so 0 with "b" gives "b", while 3 with "b" gives 3.
        assertEquals("b", eval(new BinaryExpression(c(0), c("b"), 0)).value);
        assertEquals(3, eval(new BinaryExpression(c(3), c("b"), 0)).value);
        // Operator 1 yields a Boolean: false when one side is falsy (here the empty string), true
        // for "a" and 2, which are both truthy.
        assertEquals(false, eval(new BinaryExpression(c(1), c(""), 1)).value);
        assertEquals(true, eval(new BinaryExpression(c("a"), c(2), 1)).value);
        // Operator 2 adds. With a string operand it concatenates ("a" and 1 give "a1"); with
        // numbers it widens, so int plus long gives 5000000001L and int plus double gives 3.5.
        assertEquals("a1", eval(new BinaryExpression(c("a"), c(1), 2)).value);
        assertEquals(5000000001L, eval(new BinaryExpression(c(1), c(5000000000L), 2)).value);
        assertEquals(3.5, eval(new BinaryExpression(c(1), c(2.5), 2)).value);
        // Negation treats null as false and any non-null object as true, so the results are true
        // and false.
        assertEquals(true, eval(new NegatedExpression(c(null))).value);
        assertEquals(false, eval(new NegatedExpression(c(new Object()))).value);
        // An if/else node in mode 1 whose condition is the name cond, read again on each run.
        // Re-registering cond between runs switches the branch: 1 selects then, and 0.0 counts as
        // false and selects else.
        OrExpression ifElse = new OrExpression(new NamedFieldAccessor("cond"), new ExprStatement(c("then"), false), new ExprStatement(c("else"), false), (byte) 1);
        bridgeA.context.register(1, "cond");
        assertEquals("then", ifElse.runWith(bridgeA.context, bridgeA).value);
        bridgeA.context.register(0.0, "cond");
        assertEquals("else", ifElse.runWith(bridgeA.context, bridgeA).value);
        // With no else branch and a falsy condition, the result is false rather than null.
        assertEquals(false, new OrExpression(c(""), new ExprStatement(c(1), false), null, (byte) 1).runWith(bridgeA.context, bridgeA).value);
    }

    @Test
    public void declareAssignAndReturn() {
        // outer is registered before the block, so the assignments inside update this entry rather
        // than declaring a new one.
        bridgeA.context.register(0, "outer");
        NamedFieldAccessor x = new NamedFieldAccessor("x");
        NamedFieldAccessor outer = new NamedFieldAccessor("outer");
        // The block declares x = 5, sets outer = x + 1, then enters an inner block whose statement
        // returns x, and finally would set outer = -1.
        BlockNode block = new BlockNode(list(
                new DeclareStatement(list(new NamedFieldWrapper(x, c(5)))),
                new ExprStatement(new NamedFieldWrapper(outer, new BinaryExpression(x, c(1), 2)), false),
                new BlockNode(list(new ExprStatement(x, true)), (byte) 2),
                new ExprStatement(new NamedFieldWrapper(outer, c(-1)), false)), (byte) 1);
        // The inner return ends the outer block too, so the result is 5 and the last statement
        // never runs.
        ObjectValue result = block.runWith(bridgeA.context, bridgeA);
        assertEquals(5, result.value);
        assertEquals(6, eval(outer).value);
        // outer keeps 6 rather than -1. x was declared inside the block, so it is gone from the
        // context's entries once the block ends.
        assertFalse(bridgeA.context.entries.containsKey("x"));
    }

    @Test
    public void javaMethodsAndFieldsByReflection() {
        // With no type list, the overload is chosen from the argument values: substring(1) on
        // "abc" gives "bc".
        assertEquals("bc", eval(new InvokeExpr(c("abc"), "substring", null, list(c(1)))).value);
        // The explicit String.class type list selects indexOf(String) rather than indexOf(int),
        // giving 2 for "c".
        assertEquals(2, eval(new InvokeExpr(c("abc"), "indexOf", list(c(String.class)), list(c("c")))).value);
        // A Class constant as the target calls a static method, here parseInt on "41".
        assertEquals(41, eval(new InvokeExpr(c(Integer.class), "parseInt", null, list(c("41")))).value);
        assertEquals(4, eval(new FieldPathAccessor(c(new Point(3, 4)), "y")).value);
        // The private field is readable through the accessor despite its access modifier.
        assertEquals("kept", eval(new FieldPathAccessor(c(new PrivateHolder()), "secret")).value);
        // no such Java method: the target goes first to the native function of that name
        assertEquals("abab", eval(new InvokeExpr(c("ab"), "twice", null, list())).value);
        // Each case must throw MediationException: substring(5) past the end of "abc" (so
        // exceptions from invoked Java methods are rethrown as MediationException), a missing
        // field, an undefined name, an undefined function, and an undefined function on B's
        // bridge.
        for (Expr failing : new Expr[]{new InvokeExpr(c("abc"), "substring", null, list(c(5))),
                new FieldPathAccessor(c(new Point()), "z"), new NamedFieldAccessor("unknown"),
                new FunctionExpression("unknown", list()), new InvokeExpr(new NamedFieldAccessor("B"), "unknown", null, list())}) {
            try {
                eval(failing);
                fail(failing.toString());
            } catch (MediationException expected) {
            }
        }
    }

    @Test
    public void errorsCarryScriptTraceAndWrongCountIsReported() {
        try {
            run("fail");
            fail();
        } catch (MediationException e) {
            // frames is cast to ArrayList and its first element read; that frame must name the
            // failing function.
            TraceFrame frame = (TraceFrame) ((ArrayList) e.source.frames).get(0);
            assertEquals("fail", frame.function);
            // The line asserted is the one the interpreter records for fail's unknown name, nope.
            assertEquals(4, frame.line);
        }
        ShadowLog.clear();
        // One argument more than f takes does not fail the call: f still returns B's bridge, and
        // the mismatch is only logged in a message containing f01.
        assertSame(bridgeB, run("f", "extra").value);
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= item.msg.contains("f01");
        }
        assertTrue(reported);
    }

    @Test
    public void thirdDeliveryReachesSecondarySlotsAndFailureLogCarriesTrace() {
        // unit A's slot "x" is handled by function y, which fails on its second line; its secondary flag is set
        AdSlot slot = bridgeA.adUnit.findSlot("x");
        // These flags make x a secondary slot. The first two delivery tasks must leave it alone,
        // so y's failure is never logged by them.
        slot.primaryFlag = false;
        slot.secondaryFlag = true;
        ShadowLog.clear();
        // EventTask and ReportTask take the same bridge, slot name and argument list as the
        // SafeTask below, so only the task type differs.
        new EventTask(bridgeA, "x", list()).run();
        new ReportTask(bridgeA, "x", list()).run();
        assertTrue(ShadowLog.getLogs().isEmpty());
        // The third path, a SafeTask wrapped in PresenterReleaseTask, does run the secondary slot.
        new PresenterReleaseTask(new SafeTask(bridgeA, "x", list())).run();
        // The failure is logged rather than thrown, with the MediationException as the log entry's
        // throwable. Its first frame names y, the function that actually failed, not the slot x.
        MediationException error = (MediationException) ShadowLog.getLogs().get(0).throwable;
        TraceFrame frame = (TraceFrame) ((ArrayList) error.source.frames).get(0);
        assertEquals("y", frame.function);
    }
}
