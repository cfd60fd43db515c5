// Ad SDK stand-in: a render step.
package unnamed;

final class RenderStep extends Product {
}
