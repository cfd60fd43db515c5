// Ad SDK stand-in: ad options.
package unnamed;

final class AdOptions extends Product {
}
