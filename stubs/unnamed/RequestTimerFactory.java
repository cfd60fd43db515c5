// Ad SDK stand-in: builds the request timer.
package unnamed;

final class RequestTimerFactory extends Factory<RequestTimer> {
    RequestTimerFactory() {
        super(RequestTimer::new);
    }
}
