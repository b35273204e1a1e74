// Stand-in for a lifecycle library's ConcurrentSequencer: a sequencer.
package lifecycle;

public class ConcurrentSequencer {
}
