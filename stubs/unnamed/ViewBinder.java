// Ad SDK stand-in: a view binder.
package unnamed;

final class ViewBinder extends Product {
}
