// Ad SDK stand-in: a listener for impressions.
package unnamed;

interface ImpressionListener {
}
