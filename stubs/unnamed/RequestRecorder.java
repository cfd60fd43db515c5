// Ad SDK stand-in: a request recorder.
package unnamed;

final class RequestRecorder {
}
