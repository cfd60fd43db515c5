// Ad SDK stand-in: a view step.
package unnamed;

final class ViewStep extends Product {
}
