// Stand-in for androidx's CreationExtras under a renamed package: the extras a view model is
// created with. Nothing is read from it here.
package extras;

public final class CreationData {
}
