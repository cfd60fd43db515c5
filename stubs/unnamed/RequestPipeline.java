// Ad SDK stand-in: a request pipeline.
package unnamed;

final class RequestPipeline extends Product {
}
