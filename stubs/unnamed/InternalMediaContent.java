// Stand-in for the bundled ad SDK's own media content; no ad service runs here.
package unnamed;

final class InternalMediaContent implements AdMediaContent {
}
