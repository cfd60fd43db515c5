// Ad SDK stand-in: an ad loader.
package unnamed;

final class AdLoader extends Product {
}
