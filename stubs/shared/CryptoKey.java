// Stand-in for Tink's Key under a renamed package: the type of a parsed key.
package shared;

public interface CryptoKey {
}
