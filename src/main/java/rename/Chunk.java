package rename;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;

/**
 * A concept used to handle several parsed components together. 
 * <p>
 * A Chunk contains an ASTNode list.
 *
 */
public class Chunk {

	/**
	 * May be null when built from a null list; addNode then creates one.
	 */
	List<ASTNode> node_list;
	
	public Chunk( ) {
		node_list = new ArrayList<>();
	}
	
	public Chunk(List<ASTNode> node_list ) {
		// The given list is stored as is, so changes made through either reference show in both.
		this.node_list = node_list;
	}
	
	public List<ASTNode> getNodeList() {
		return this.node_list;
	}
	
	public void addNode(ASTNode node) {
		if(node_list==null)
			node_list = new ArrayList<ASTNode>();
		node_list.add(node);
	}
}
