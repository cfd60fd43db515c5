// Ad SDK stand-in: a task runner.
package unnamed;

final class TaskRunner {
}
