// Ad SDK stand-in: base of the products, keeping what they were built from.
package unnamed;

abstract class Product {
    /** The values this was built from, in its factory's order (set by the factory). */
    Object[] parts;
}
