// Stand-in for a task continuation of the bundled ad SDK; no ad service runs here.
package unnamed;

interface Continuation {
    Object then(SimpleTask task) throws Exception;
}
