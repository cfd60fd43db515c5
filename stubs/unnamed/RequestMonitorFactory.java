// Ad SDK stand-in: a request monitor factory the pipeline keeps.
package unnamed;

final class RequestMonitorFactory {
}
