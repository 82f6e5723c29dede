/*
 * Collects, in visiting order, the statement and expression nodes found in a node's subtree.
 * getComponents runs a new ComponentVisitor over the node, and preVisit appends the nodes it keeps
 * to one list. Because no visit method is overridden, the children of every node are still
 * visited, so a loop and the statements in its body each appear as separate entries. Nodes that
 * are neither statements nor expressions are never added.
 */
package rename;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.Annotation;
import org.eclipse.jdt.core.dom.ArrayInitializer;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.DoStatement;
import org.eclipse.jdt.core.dom.EnhancedForStatement;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ExpressionStatement;
import org.eclipse.jdt.core.dom.ForStatement;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.LabeledStatement;
import org.eclipse.jdt.core.dom.ParenthesizedExpression;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.Statement;
import org.eclipse.jdt.core.dom.SwitchStatement;
import org.eclipse.jdt.core.dom.SynchronizedStatement;
import org.eclipse.jdt.core.dom.TryStatement;
import org.eclipse.jdt.core.dom.TypeDeclarationStatement;
import org.eclipse.jdt.core.dom.WhileStatement;

/**
 * For a given ASTNode, get its Components.
 *
 */
@SuppressWarnings("unused")
public class ComponentGetter {

	public ComponentGetter() {
		
	}
	
	/**
	 * Parents come before their children in the result, and the root itself is included if it
	 * qualifies. A null node throws when accept is called.
	 */
	public static List<ASTNode> getComponents(ASTNode node){
		ComponentVisitor cpt_visitor = new ComponentVisitor();
		node.accept(cpt_visitor);
		
		return cpt_visitor.getComponents();
	}
	
	/**
	 * Each call creates its own visitor, so lists from separate calls never mix.
	 */
	private static class ComponentVisitor extends ASTVisitor{
		
		List<ASTNode> cpt_list;
		public ComponentVisitor() {
			cpt_list = new ArrayList<ASTNode>();
		}
		public List<ASTNode> getComponents(){
			return cpt_list;
		}
		
		@Override
		public void preVisit(ASTNode node) {
			// Blocks, labeled statements and expression statements are skipped, but their children
			// are still visited.
			if(node instanceof Statement) {
				if(node instanceof Block) {
					
				}
				else if(node instanceof LabeledStatement) {
					
				}
				else if(node instanceof ExpressionStatement) {
					
				}
				else if(node instanceof DoStatement) {
					DoStatement ds = (DoStatement)node;
					cpt_list.add(ds);
				}
				else if(node instanceof EnhancedForStatement) {
					EnhancedForStatement efs = (EnhancedForStatement)node;
					cpt_list.add(efs);
				}
				else if(node instanceof ForStatement) {
					ForStatement fs = (ForStatement)node;
					cpt_list.add(fs);
				}
				else if(node instanceof IfStatement) {
					IfStatement is = (IfStatement)node;
					cpt_list.add(is);
				}
				else if(node instanceof SwitchStatement) {
					SwitchStatement ss = (SwitchStatement)node;
					cpt_list.add(ss);
				}
				else if(node instanceof SynchronizedStatement) {
					SynchronizedStatement ss = (SynchronizedStatement)node;
					cpt_list.add(ss);
				}
				else if(node instanceof TryStatement) {
					TryStatement ts = (TryStatement)node;
					cpt_list.add(ts);
				}
				else if(node instanceof TypeDeclarationStatement) {
					TypeDeclarationStatement tds = (TypeDeclarationStatement) node;
					cpt_list.add(tds);
				}
				else if(node instanceof WhileStatement) {
					WhileStatement ws = (WhileStatement)node;
					cpt_list.add(ws);
				}
				else
					cpt_list.add(node);
			} else if(node instanceof Expression) {
				// Annotations, array initializers and bare simple names are not added.
				if(node instanceof Annotation) {
					
				}
				else if(node instanceof ArrayInitializer) {
					
				}
				else if(node instanceof ParenthesizedExpression) {
					// For (x), the inner x is added here; when x is later visited as a simple name
					// it is skipped, so it appears once. For (a+b), nothing is added here, and a+b
					// is added when it is visited.
					ParenthesizedExpression pe = (ParenthesizedExpression)node;
					if(pe.getExpression() instanceof SimpleName)
						cpt_list.add(pe.getExpression());
				}
				else if(node instanceof SimpleName) {
					 
				}
				else if(node instanceof QualifiedName) {
					// A name such as a.b is kept whole, while its parts, being simple names, are
					// skipped.
					cpt_list.add(node);
				}
				else
					cpt_list.add(node);
			}
		}
	}

}
