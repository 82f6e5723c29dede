/*
 * Parses each file named on the command line into a JDT syntax tree and adds the nodes
 * ComponentGetter returns to one shared Chunk. It then prints each node's class name and source
 * text with runs of whitespace collapsed.
 */
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;

import rename.Chunk;
import rename.ComponentGetter;

/** Prints the components of each Java file named on the command line, held in one Chunk. */
public class Components {

	public static void main(String[] args) throws Exception {
		Chunk chunk = new Chunk();
		for (String file : args) {
			String source = Files.readString(Path.of(file));
			ASTParser parser = ASTParser.newParser(AST.getJLSLatest());
			parser.setSource(source.toCharArray());
			ASTNode unit = parser.createAST(null);
			// The parser keeps only offsets, so the raw text is stored on the root for the print
			// loop to read back.
			unit.setProperty("source", source);
			for (ASTNode node : ComponentGetter.getComponents(unit))
				chunk.addNode(node);
		}
		for (ASTNode node : chunk.getNodeList()) {
			String source = (String) node.getRoot().getProperty("source");
			// Start position and length index into the same string whose characters were given to
			// the parser.
			String text = source.substring(node.getStartPosition(), node.getStartPosition() + node.getLength());
			System.out.println(node.getClass().getSimpleName() + ": " + text.replaceAll("\\s+", " "));
		}
	}
}
