// Ad SDK stand-in: a listener for failures.
package unnamed;

interface FailureListener {
}
