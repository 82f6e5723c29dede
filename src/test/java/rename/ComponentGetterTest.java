/*
 * Tests ComponentGetter and Chunk by parsing short statement snippets and comparing a comma-joined
 * description of the returned nodes against expected strings. The expected orders show an
 * enclosing node listed before the nodes inside it.
 */
package rename;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.junit.Test;

public class ComponentGetterTest {

	/**
	 * The body is wrapped in a method of a class so that bare statements parse as a whole
	 * compilation unit.
	 */
	static List<ASTNode> components(String body) {
		ASTParser parser = ASTParser.newParser(AST.getJLSLatest());
		parser.setSource(("class A { void m() { " + body + " } }").toCharArray());
		return ComponentGetter.getComponents(parser.createAST(null));
	}

	/**
	 * ASTNode.toString prints a normalized rendering rather than the original text, so "x = y"
	 * appears as "x=y".
	 */
	static String describe(List<ASTNode> nodes) {
		return nodes.stream().map(n -> n.getClass().getSimpleName() + " " + n.toString().replaceAll("\\s+", " ").trim())
				.collect(joining(", "));
	}

	@Test
	public void listsTheComponentsOfAParsedUnit() {
		// Neither the expression statement around f(x) nor the name x in "x > 0" is listed, but
		// f(x) itself is.
		assertEquals("IfStatement if (x > 0) return x;, InfixExpression x > 0, NumberLiteral 0, ReturnStatement return x;, MethodInvocation f(x)",
				describe(components("if (x > 0) return x; f(x);")));
	}

	@Test
	public void chunkHoldsTheNodesAddedFromSeveralUnits() {
		Chunk chunk = new Chunk();
		for (String body : new String[] {"return 1;", "f();"})
			for (ASTNode node : components(body))
				chunk.addNode(node);
		// Nodes keep the order they were added across both units: two from "return 1;", then one
		// from "f();".
		assertEquals("ReturnStatement return 1;, NumberLiteral 1, MethodInvocation f()", describe(chunk.getNodeList()));
	}

	@Test
	public void chunkMadeWithANullListStartsOneOnAdd() {
		ASTNode node = components("f();").get(0);
		Chunk chunk = new Chunk(null);
		chunk.addNode(node);
		assertEquals(List.of(node), chunk.getNodeList());
	}

	@Test
	public void blocksLabelsExpressionStatementsNamesAnnotationsAndArrayInitializersAreNotListed() {
		// The declaration is listed whole, with no separate entries for its annotation,
		// initializer or names.
		assertEquals("Assignment x=y, VariableDeclarationStatement @Deprecated int[] a={y};",
				describe(components("l: { x = y; } @Deprecated int[] a = {y};")));
	}

	@Test
	public void parenthesesListTheirInnerExpressionAndQualifiedNamesAreListed() {
		// Parentheses, even when doubled, add no entry of their own; the expression inside them is
		// listed.
		assertEquals("Assignment x=(y), SimpleName y, Assignment x=a.b, QualifiedName a.b, Assignment x=((f(y))), MethodInvocation f(y)",
				describe(components("x = (y); x = a.b; x = ((f(y)));")));
	}

	@Test
	public void otherStatementsAndExpressionsAreListed() {
		// Each loop's ";" body follows it as an EmptyStatement, but empty braces contribute
		// nothing.
		assertEquals("DoStatement do ; while (b);, EmptyStatement ;, ForStatement for (; ; ) ;, EmptyStatement ;, "
				+ "EnhancedForStatement for (int i : a) ;, EmptyStatement ;, SwitchStatement switch (x) { }, "
				+ "SynchronizedStatement synchronized (x) { }, TryStatement try { } finally { }, "
				+ "TypeDeclarationStatement class B { }, WhileStatement while (b) ;, EmptyStatement ;, ReturnStatement return this;, ThisExpression this",
				describe(components("do ; while (b); for (;;) ; for (int i : a) ; switch (x) {} synchronized (x) {} "
						+ "try {} finally {} class B {} while (b) ; return this;")));
	}
}
