// Ad SDK stand-in: an image loader.
package unnamed;

final class ImageLoader {
}
