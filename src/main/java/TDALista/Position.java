/*
 * Exposes only the stored element; DoubleLinkedList's nodes implement it directly.
 */
package TDALista;

/**
 * Handle to a place in a PositionList.
 */
public interface Position<E> {
	E element();
}
