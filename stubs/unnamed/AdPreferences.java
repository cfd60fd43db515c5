// Ad SDK stand-in: ad preferences.
package unnamed;

final class AdPreferences extends Product {
}
