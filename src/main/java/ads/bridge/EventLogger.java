/*
 * Tracks one named operation's status and timestamps, and writes a multi-line summary to the
 * Android log when the operation reaches certain states. setStatus stores the new status and
 * clears level unless the status is FAILED. It stamps startedAt, resumedAt or completedAt by
 * status ordinal. For ordinals 3 to 5 it builds a report from currentName, detail, tag, suffix,
 * status and the level text from formatStatus. COMPLETED and CLOSED reports go to
 * AdQualityLogger.info; the others are logged as warnings, depending on the logger's debug flag
 * and level.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventLogger {
    /**
     * setStatus compares detail against this value and, unless the status is CLOSED, prints
     * replacement text in its place.
     */
    public static final String EMPTY = StringFog.decrypt("", "");
    public String baseName;
    public long completedAt;
    public String currentName;
    public String detail;
    public String extra;
    public LogLevel level;
    public boolean printed;
    public String prefix;
    public long resumedAt;
    public long startedAt;
    public NullSignal status;
    public String suffix;
    public String tag;

    /**
     * An object starts IDLE with level NONE and all timestamps at 0; baseName and currentName both
     * take the given name.
     */
    public EventLogger(String str) {
        this.status = NullSignal.IDLE;
        this.level = LogLevel.NONE;
        this.startedAt = 0;
        this.resumedAt = 0;
        this.completedAt = 0;
        this.baseName = str;
        this.currentName = str;
    }

    /**
     * Maps a level ordinal to report text. Ordinal 1 formats currentName, detail and extra,
     * ordinal 2 formats currentName and detail, and ordinals 3 to 6 return fixed texts. A null
     * level or any other ordinal returns null, and setStatus then leaves the level line out.
     */
    public final String formatStatus(LogLevel logLevel) {
        if (logLevel != null) {
            switch (logLevel.ordinal()) {
                case 1:
                    return String.format(StringFog.decrypt("", ""), this.currentName, this.detail, this.extra);
                case 2:
                    return String.format(StringFog.decrypt("", ""), this.currentName, this.detail);
                case 3:
                    return StringFog.decrypt("", "");
                case 4:
                    return StringFog.decrypt("", "");
                case 5:
                    return StringFog.decrypt("", "");
                case 6:
                    return StringFog.decrypt("", "");
            }
        }
        return null;
    }

    public final void setStatus(NullSignal nullSignal) {
        this.status = nullSignal;
        // Every status except FAILED resets level, so a failure keeps the level set before it, and
        // that level's formatStatus text appears in the report.
        NullSignal nullSignal2 = NullSignal.FAILED;
        if (nullSignal != nullSignal2) {
            this.level = LogLevel.NONE;
        }
        // Ordinal 1 stamps startedAt and ordinal 2 stamps resumedAt, both without logging. Ordinal
        // 3 stamps completedAt and then reports, as ordinals 4 and 5 do. Any other ordinal returns
        // with nothing logged.
        int ordinal = nullSignal.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4 && ordinal != 5) {
                        return;
                    }
                } else {
                    this.completedAt = System.currentTimeMillis();
                }
                if (!this.currentName.equals(StringFog.decrypt("", ""))) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder().append(StringFog.decrypt("", ""));
                    sb2.append(this.currentName);
                    String header = BaseEventHandler.buildString("", "", sb2);
                    // When a prefix is set, it is joined in front of the header with a space.
                    if (this.prefix != null) {
                        header = StringUtils.Concat.join(this.prefix, " ", com.applovin.impl.E_2.s(header));
                    }
                    sb.append(com.applovin.impl.E_2.s(header).append(StringFog.decrypt("", "")).toString()).append("\n");
                    String str = this.currentName;
                    String str2 = null;
                    // The detail line is added only when detail is non-null.
                    if (str != null) {
                        String str3 = this.detail;
                        if (str3 != null) {
                            if (str3.equals(EMPTY) && this.status != NullSignal.CLOSED) {
                                str3 = StringFog.decrypt("", "");
                            }
                            str2 = BaseEventHandler.buildWith("", "", str3, new StringBuilder().append(this.currentName));
                        }
                    }
                    if (str2 != null) {
                        sb.append(str2.concat("\n"));
                    }
                    String str4 = null;
                    // The tag line needs both tag and suffix; if either is null the line is left
                    // out.
                    if (this.tag != null && this.suffix != null) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(StringFog.decrypt("", ""));
                        util.EventBuilder.appendParts(this.tag, "", "", sb4);
                        sb4.append(this.suffix);
                        str4 = sb4.toString();
                    }
                    if (str4 != null) {
                        sb.append(str4.concat("\n"));
                    }
                    // FAILED is printed with its own label instead of its enum name; every other
                    // status prints its name().
                    sb.append(new StringBuilder().append(StringFog.decrypt("", "")).append(this.status == nullSignal2 ? StringFog.decrypt("", "") : this.status.name()).toString()).append("\n");
                    NullSignal nullSignal3 = this.status;
                    // Only statuses other than COMPLETED and CLOSED add the level line and take
                    // the warning path.
                    if (nullSignal3 != NullSignal.COMPLETED && nullSignal3 != NullSignal.CLOSED) {
                        String formatStatus = formatStatus(this.level);
                        if (formatStatus != null) {
                            sb.append(StringFog.decrypt("", "") + formatStatus);
                        }
                        String sb5 = sb.toString();
                        String logTag = StringFog.decrypt("", "");
                        // In debug mode the warning is always written; otherwise it is written
                        // only if the configured level allows WARNING output.
                        if (AdQualityLogger.isDebugEnabled()) {
                            Log.w(AdQualityLogger.tagOf(logTag), sb5);
                        } else if (AdQualityLogger.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                            Log.w(AdQualityLogger.tagOf(logTag), sb5);
                            return;
                        }
                    } else {
                        // COMPLETED and CLOSED summaries go to AdQualityLogger.info, without a
                        // level line.
                        String infoTag = StringFog.decrypt("", "");
                        AdQualityLogger.info(infoTag, infoTag, sb.toString(), true);
                    }
                }
            } else {
                this.resumedAt = System.currentTimeMillis();
            }
        } else {
            this.startedAt = System.currentTimeMillis();
        }
    }
}
