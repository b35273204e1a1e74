/*
 * Runtime exception for script-level errors that carries a TraceInfo made of script call frames
 * followed by Java stack frames. One constructor takes a prepared TraceInfo and sets level 1. The
 * bridge constructor builds the trace itself: it walks the AdContext caller chain for script
 * frames, then appends the Java frames that led into the outermost CallNode frame. toString starts
 * with a label chosen by level and ends with the cause's stack trace; log passes the exception to
 * ErrorReporter.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import reporting.TraceInfo;
import trace.TraceFrame;
import util.EventBuilder;

public class MediationException extends RuntimeException {
    public final TraceInfo source;
    public final String message;
    public final Throwable cause;
    public int level;

    /**
     * Wraps an already-built trace; level becomes 1, which selects the non-zero label in
     * levelLabel.
     */
    public MediationException(String message, TraceInfo source, Throwable error) {
        this(message, source, error, (byte) 0);
        level = 1;
    }

    /**
     * Level 0, left by the bridge and marker constructors, gets one label; every other level,
     * including 1, gets the other.
     */
    public String levelLabel() {
        switch (this.level) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    public final void log(String tag) {
        // Passes this exception itself as the error argument, along with its message.
        ErrorReporter.reportError(tag, this.message, null, this);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Layout is: label, separator, message, a newline, then the trace's string form.
        builder = builder.append(levelLabel()).append(StringFog.decrypt("", "")).append(this.message).append('\n').append(this.source);
        String stackTrace;
        // The cause's stack trace is appended after a prefix only when a cause exists.
        if (this.cause != null) {
            stackTrace = StringFog.decrypt("", "") + Log.getStackTraceString(this.cause);
        } else {
            stackTrace = "";
        }
        return builder.append(stackTrace).toString();
    }

    /**
     * Builds the trace from the bridge's tag prefix and slot name, then fills info.frames with
     * script frames first and Java frames after.
     */
    public MediationException(AdQualityBridge adqualityConnector, AdContext callerNode, String message, Throwable error) {
        this.level = 0;
        String moduleName = adqualityConnector.session.sdkInfo.tagPrefix;
        String slotName = ((AdSlot)adqualityConnector.adUnit.slot).name;
        TraceInfo info = new RequestEntry(moduleName, slotName);
        ArrayList frames = (ArrayList)info.frames;
        if (callerNode != null) {
            AdQualityBridge callerBridge = callerNode.owner;
            String callerSlotName = null;
            String callerModuleName = null;
            if (callerBridge != null) {
                callerSlotName = ((AdSlot)callerBridge.adUnit.slot).name;
            }

            if (callerBridge != null) {
                callerModuleName = callerBridge.session.sdkInfo.tagPrefix;
            }

            ArrayList nodes = new ArrayList();

            // Walks outward through callers and stops at the first context that has no call node;
            // frames stay in innermost-first order.
            for(AdContext adContext = callerNode; adContext != null && adContext.callNode != null; adContext = adContext.caller) {
                nodes.add(adContext);
            }

            for(AdContext adContext : (ArrayList<AdContext>) nodes) {
                CallNode cmd = adContext.callNode;
                AdSlot adUnit = cmd.config;
                StringBuilder pathBuilder = new StringBuilder();
                EventBuilder.appendParts(adUnit.moduleName, "", "", pathBuilder);
                String nodeSlotName = adUnit.name;
                String path = pathBuilder.append(nodeSlotName).toString();
                StringBuilder labelBuilder = new StringBuilder().append(StringFog.decrypt("", ""));
                String nodeModuleName = adUnit.moduleName;
                String label = BaseEventHandler.buildString("", "",
                        labelBuilder.append(nodeModuleName).append(StringFog.decrypt("", "")).append(nodeSlotName));
                String adNetwork;
                // The caller's slot name is recorded only for frames in the caller's module but a
                // different slot; for example, caller M/A with frame M/B records A.
                if (callerSlotName != null && callerModuleName != null && callerModuleName.equals(nodeModuleName) && !callerSlotName.equals(nodeSlotName)) {
                    adNetwork = callerSlotName;
                } else {
                    adNetwork = null;
                }

                int parentSpaces = cmd.computeDepth();
                int line = adContext.relativeLine() + parentSpaces - 1;
                String func = cmd.name;
                TraceFrame frame = new TraceFrame(line, path, func, label, adNetwork);
                frames.add(frame);
            }
        } else {
            String slotStr = BaseEventHandler.buildString("", "", new StringBuilder().append(moduleName));
            TraceFrame frame = new TraceFrame(0, moduleName, slotName, slotStr, null);
            frames.add(frame);
        }

        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        ArrayList elements = new ArrayList();
        String className = CallNode.class.getName();

        // Scans from the outermost Java frame inward and stops at the first CallNode frame, so
        // only frames outside the script engine are kept. Inserting at index 0 restores
        // innermost-first order. If no CallNode frame exists, every frame is kept.
        for(int i = stackTrace.length - 1; i >= 0; --i) {
            StackTraceElement element = stackTrace[i];
            if (element.getClassName().equals(className)) {
                break;
            }
            elements.add(0, element);
        }

        for(StackTraceElement element : (ArrayList<StackTraceElement>) elements) {
            String elementClass = element.getClassName();
            String methodName = element.getMethodName();
            String fileName = element.getFileName();
            int lineNumber = element.getLineNumber();
            // Java frames put the file name where script frames put their label, and have no
            // network.
            TraceFrame frame = new TraceFrame(lineNumber, elementClass, methodName, fileName, null);
            frames.add(frame);
        }

        this.message = message;
        this.source = info;
        this.cause = error;
    }

    /**
     * The byte marker only distinguishes this overload; level keeps its default of 0.
     */
    public MediationException(String message, TraceInfo source, Throwable cause, byte marker) {
        this.message = message;
        this.source = source;
        this.cause = cause;
    }
}
