// Ad SDK stand-in: a bind step.
package unnamed;

final class BindStep extends Product {
}
