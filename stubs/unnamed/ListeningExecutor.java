// Ad SDK stand-in: a listening executor.
package unnamed;

interface ListeningExecutor {
}
