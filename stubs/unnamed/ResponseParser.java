// Ad SDK stand-in: a response parser.
package unnamed;

final class ResponseParser extends Product {
}
