// Ad SDK stand-in: an event logger.
package unnamed;

final class EventLogger extends Product {
}
