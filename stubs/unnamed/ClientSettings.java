// Ad SDK stand-in: client settings.
package unnamed;

final class ClientSettings {
}
