// Ad SDK stand-in: an ad configuration.
package unnamed;

final class AdConfiguration {
}
