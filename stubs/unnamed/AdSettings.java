// Ad SDK stand-in: ad settings.
package unnamed;

final class AdSettings extends Product {
}
