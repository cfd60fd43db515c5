// Ad SDK stand-in: hands out the request module's string.
package unnamed;

final class RequestStringFactory implements ValueProvider<String> {
    private final RequestModule module;

    RequestStringFactory(RequestModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.requestString;
    }
}
