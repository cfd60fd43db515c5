// Stand-in for the media content type of the bundled ad SDK; no ad service runs here.
package unnamed;

interface AdMediaContent {
}
