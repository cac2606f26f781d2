package vellelor.book.pdb;

/**
 * Thrown when a PDB book cannot be read.
 */
public class PdbException extends Exception {
}
