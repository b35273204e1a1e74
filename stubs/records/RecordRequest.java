// Stand-in for a list library's RecordRequest: a request to store a record at a position.
package records;

public interface RecordRequest {
    Object record();

    Object position();
}
